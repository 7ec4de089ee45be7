// Stand-in for StatusLayoutManager (me.bakumon.statuslayoutmanager.library)
// DefaultOnStatusChildClickListener: receives clicks on the button of the empty and error layouts.
package me.bakumon.statuslayoutmanager.library;

import android.view.View;

public class DefaultOnStatusChildClickListener {
    public void onEmptyChildClick(View view) {
    }

    public void onErrorChildClick(View view) {
    }
}
