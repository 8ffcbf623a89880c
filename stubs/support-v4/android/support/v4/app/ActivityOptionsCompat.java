// Stand-in for the part of android.support.v4 (com.android.support:support-v4) that arouter-api
// 1.5.2 calls: that library is left out of the build because it clashes with androidx. ARouter's
// Postcard.withOptionsCompat takes one and reads toBundle(); this one wraps androidx's.
package android.support.v4.app;

import android.os.Bundle;

public class ActivityOptionsCompat {
    private final androidx.core.app.ActivityOptionsCompat options;

    public ActivityOptionsCompat(androidx.core.app.ActivityOptionsCompat options) {
        this.options = options;
    }

    public Bundle toBundle() {
        return options.toBundle();
    }
}
