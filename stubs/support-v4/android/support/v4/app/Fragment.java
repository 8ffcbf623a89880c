// Stand-in for the part of android.support.v4 (com.android.support:support-v4) that arouter-api
// 1.5.2 calls: that library is left out of the build because it clashes with androidx. ARouter
// tests a fragment route's new instance against this type (and then sets its arguments); the
// class must exist for that test. The app's fragments are androidx ones, which are not of it.
package android.support.v4.app;

import android.os.Bundle;

public abstract class Fragment {
    public abstract void setArguments(Bundle args);
}
