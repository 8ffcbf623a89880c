/*
 * Turns a layout id into a new binding object for the video module. The static block registers
 * each layout through add, which fills three maps in one call so they stay in step: id to factory,
 * id to name, and root tag to id. getDataBinder checks the root's tag against the registered name
 * before it constructs anything. getLayoutId does the reverse lookup from a tag.
 */
package com.zalbelor.video;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.video.databinding.*;

import java.util.HashMap;

/**
 * Data binding mapper for the video module's layouts: one line per layout in the static block
 * (layout id, layout name, the Impl's constructor). A root view must carry the tag
 * "layout/[name]_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Matches each BindingImpl's public (component, root) constructor, so a constructor reference
     * can be registered.
     */
    private interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    private static final SparseArray<Factory> BINDERS = new SparseArray<>();
    private static final SparseArray<String> NAMES = new SparseArray<>();
    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

    private static void add(int layoutId, String name, Factory factory) {
        BINDERS.put(layoutId, factory);
        NAMES.put(layoutId, name);
        // For example, the name video_item_comment is stored under the tag
        // layout/video_item_comment_0.
        LAYOUT_IDS.put("layout/" + name + "_0", layoutId);
    }

    static {
        // Feed and comments
        add(R.layout.video_activity_index, "video_activity_index", VideoActivityIndexBindingImpl::new);
        add(R.layout.video_index_fragment, "video_index_fragment", VideoIndexFragmentBindingImpl::new);
        add(R.layout.video_fragment_paging_list, "video_fragment_paging_list", VideoFragmentPagingListBindingImpl::new);
        add(R.layout.video_item_player, "video_item_player", VideoItemPlayerBindingImpl::new);
        add(R.layout.video_item_base_view, "video_item_base_view", VideoItemBaseViewBindingImpl::new);
        add(R.layout.video_dialog_comment, "video_dialog_comment", VideoDialogCommentBindingImpl::new);
        add(R.layout.video_item_comment, "video_item_comment", VideoItemCommentBindingImpl::new);
        // Same-city feed, preview, my videos, publish
        add(R.layout.video_activity_paging_list, "video_activity_paging_list", VideoActivityPagingListBindingImpl::new);
        add(R.layout.video_activity_preview_player, "video_activity_preview_player", VideoActivityPreviewPlayerBindingImpl::new);
        add(R.layout.video_activity_release_video, "video_activity_release_video", VideoActivityReleaseVideoBindingImpl::new);
        add(R.layout.video_item_user_release, "video_item_user_release", VideoItemUserReleaseBindingImpl::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Factory factory = BINDERS.get(layoutId);
        // A layout id that is not registered here gives null rather than an error.
        if (factory == null) {
            return null;
        }
        Object tag = view.getTag();
        // A root with no tag throws before any binding is built, and a tag for a different layout
        // throws IllegalArgumentException.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!("layout/" + NAMES.get(layoutId) + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + NAMES.get(layoutId) + " is invalid. Received: " + tag);
        }
        return factory.create(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for every layout id.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
        // A null or unknown tag yields 0; layout/video_item_player_0 yields
        // R.layout.video_item_player.
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // BR id 0 is _all and 1 is model, the variable the release-video binding sets; any other
        // id gives null.
        return localId == 0 ? "_all" : localId == 1 ? "model" : null;
    }
}
