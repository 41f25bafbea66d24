/*
 * Handles taps on an exchange option's button in a list: it logs the option's text and passes the
 * option to the adapter's listener, which is cast to g0_2 and called through d. A null listener is
 * logged as an error, and any exception thrown, including a failed cast, is caught and logged
 * rather than propagated.
 */
package ads;

import android.util.Log;
import android.view.View;

import com.criteo.publisher.g0_2;

import com.obdaza.ui.monedas.ExchangeOptionsAdapter.ExchangeOption;
import com.obdaza.ui.monedas.ExchangeOptionsAdapter.ExchangeOptionListener;
import com.obdaza.ui.monedas.ExchangeOptionsAdapter.ExchangeOptionViewHolder;

public final class ExchangeClickHandler implements View.OnClickListener {
  public final ExchangeOptionViewHolder holder;
  public final ExchangeOption item;

  public ExchangeClickHandler(ExchangeOptionViewHolder holder, ExchangeOption item) {
    this.holder = holder;
    this.item = item;
  }

  @Override
  public final void onClick(View v) {
    try {
      Log.d("ExchangeOptionsAdapter", "Botón canje presionado para: " + item.text);
      ExchangeOptionListener l = holder.adapter.listener;
      if (l != null) {
        ((g0_2) l).d(item);
      } else {
        Log.e("ExchangeOptionsAdapter", "Listener es null");
      }
    } catch (Exception ex) {
      Log.e("ExchangeOptionsAdapter", "Error en click del botón: " + ex.getMessage(), ex);
    }
  }
}
