package com.alvotia.base.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alvotia.base.bean.ConfigBean;
import com.alvotia.base.bean.LocationBean;
import com.alvotia.base.entity.UserInfo;

/**
 * App-wide state, one instance for the whole process (see BaseApplication.getAppViewModelProvider):
 * the logged-in user, the server config, the last location and the test-build flag. The start-up
 * code and the location helper fill them; screens read and observe them. Java, so that Kotlin
 * callers can use both the property and the getter form.
 */
public class AppViewModel extends BaseViewModel {

    private final MutableLiveData<UserInfo> loginUser = new MutableLiveData<>();
    private final MutableLiveData<ConfigBean> configBean = new MutableLiveData<>();
    private final MutableLiveData<LocationBean> locationBean = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isTest = new MutableLiveData<>();

    public AppViewModel(@NonNull Application application) {
        super(application);
    }

    @NonNull
    public MutableLiveData<UserInfo> getLoginUser() {
        return loginUser;
    }

    @NonNull
    public MutableLiveData<ConfigBean> getConfigBean() {
        return configBean;
    }

    @NonNull
    public MutableLiveData<LocationBean> getLocationBean() {
        return locationBean;
    }

    /**
     * True in a test build: the version row of the settings then opens the developer page.
     */
    @NonNull
    public MutableLiveData<Boolean> isTest() {
        return isTest;
    }
}
