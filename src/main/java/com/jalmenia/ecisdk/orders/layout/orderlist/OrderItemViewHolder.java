/*
 * Shows one order as a list row. The view is bound once through data binding. On each bind the
 * holder sets the order on the binding, formats the order date with a pattern and locale chosen
 * here, and sends row taps to the listener along with the row's current position.
 */
package com.jalmenia.ecisdk.orders.layout.orderlist;

import android.view.View;
import android.view.ViewGroup;

import com.jalmenia.ecisdk.ECISDK;
import com.jalmenia.ecisdk.R;
import com.jalmenia.ecisdk.core.models.LocaleECI;
import com.jalmenia.ecisdk.core.tools.adapters.BaseViewHolder;
import com.jalmenia.ecisdk.databinding.SdkItemOrderBinding;
import com.jalmenia.ecisdk.orders.responses.OrderResponse;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class OrderItemViewHolder extends BaseViewHolder<OrderResponse> {

    private SdkItemOrderBinding binding;

    private IOrderItemOnClickListener listener;

    //region CONSTRUCTOR
//=====================================================================================================================
    public OrderItemViewHolder(ViewGroup parent, int layoutResId, IOrderItemOnClickListener listener) {
        super(parent, layoutResId);
        this.listener = listener;
    }
//endregion

    //region onViewHolderCreated
    @Override
    protected void onViewHolderCreated() {
        // Runs once per holder; bindViewHolder dereferences this binding, so this must have run
        // first.
        binding = SdkItemOrderBinding.bind(itemView);
    }
//endregion

    //region bindViewHolder
    @Override
    public void bindViewHolder(OrderResponse response) {
        binding.setObj(response);
        Calendar calendar = Calendar.getInstance();
        // The calendar is used only to read the order's hour for the plural lookup below.
        calendar.setTime(response.getDateOfOrder());
        Locale locale = Locale.getDefault();
        boolean isDeviceCountryEsOrPt = locale.getCountry().equals("es") || locale.getCountry().equals("pt");
        // When the SDK locale is es or pt and the device-country check did not match, the date is
        // formatted with a language-only es or pt locale; otherwise the device locale is kept.
        if (ECISDK.locale.name().equals(LocaleECI.es.name()) && !isDeviceCountryEsOrPt) {
            locale = new Locale("es");
        } else if (ECISDK.locale.name().equals(LocaleECI.pt.name()) && !isDeviceCountryEsOrPt) {
            locale = new Locale("pt");
        }
        // The hour of day is passed as the plural quantity, so the date pattern can vary with the
        // hour. For example, an order at 01:30 passes 1 and an order at 15:30 passes 15, and each
        // gets the plural form its locale assigns to that number.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(itemView.getResources().getQuantityString(R.plurals.date_pattern, calendar.get(Calendar.HOUR_OF_DAY)), locale);
        binding.orderDate.setText(simpleDateFormat.format(response.getDateOfOrder()));
        binding.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it reflects items inserted after this row
                // was bound.
                listener.onItemPressed(getAdapterPosition());
            }
        });
    }
//endregion
}
