package bindingadapter;

import com.alvotia.base.ui.widget.MineItemView;

/**
 * Static binding adapter called by generated bindings: a text bound to a MineItemView is its
 * right-hand description.
 */
public class TextBindingAdapter {
    public static void setText(MineItemView view, String text) {
        view.setRightDesc(text);
    }
}
