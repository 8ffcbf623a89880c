package com.alvotia.base.router.provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alvotia.base.entity.UserInfo;

/**
 * The logged-in user's stored record, served by the user module at /user/user_info_service.
 * Java, so that Kotlin callers can use both userInfo and getUserInfo().
 */
public interface UserService extends IProvider {

    /**
     * The stored user, or null before a login was saved.
     */
    UserInfo getUserInfo();

    void saveUserInfo(UserInfo userInfo);

    void openInfoService();
}
