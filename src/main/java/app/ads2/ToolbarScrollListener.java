/*
 * Tints the toolbar background from the nested scroll position each time the view tree reports a
 * scroll.
 */
package app.ads2;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

public final class ToolbarScrollListener implements ViewTreeObserver.OnScrollChangedListener {
  public final Toolbar toolbar;
  public final NestedScrollView scrollView;

  public ToolbarScrollListener(final NestedScrollView scrollView, final Toolbar toolbar) {
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  public void onScrollChanged() {
    final int scrollY = scrollView.getScrollY();
    int colorBase = Color.parseColor("#E6070707");
    // Below 256, the alpha becomes the base alpha 0xE6 ANDed with scrollY, so 100 (0x64) gives
    // 0x64. From 256 up, the base color is used unchanged.
    if (scrollY < 256) {
      // Enmascara el canal alfa del color base con el desplazamiento
      colorBase = colorBase & ((scrollY << 24) | 0xFFFFFF);
    }
    toolbar.setBackgroundColor(colorBase);
  }
}
