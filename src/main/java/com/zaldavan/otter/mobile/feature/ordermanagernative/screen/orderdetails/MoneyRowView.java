/*
 * Builds a labelled money row: the constructor inflates the row layout, checks that both text
 * views exist, wraps them in a binding, then applies optional styled attributes for appearance and
 * text. Callers then update the row through setMoneyText and setTitleText.
 */
package com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderdetails;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerio.otter_merchant.R;

import androidx.annotation.StringRes;

import androidx.viewbinding.ViewBindings;

import binding.HeaderBinding;


public class MoneyRowView extends LinearLayout {
	public final HeaderBinding binding;

	public MoneyRowView(Context context, AttributeSet attrs) {
		super(context, attrs, 0, 0);

		// Inflated with attachToRoot false so that the addView call below attaches it exactly
		// once.
		final View view = LayoutInflater.from(context).inflate(R.layout.view_money_row, this, false);
		addView(view);

		// Both child views are required; the first one missing is reported by its resource name.
		int missingId = R.id.text_money;
		TextView moneyText = (TextView) ViewBindings.findChildViewById(view, R.id.text_money);
		if (moneyText != null) {
			// missingId moves forward before each lookup, so the exception names the view that was
			// absent, for example text_title when only text_money was found.
			missingId = R.id.text_title;
			TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.text_title);
			if (titleText != null) {
				this.binding = new HeaderBinding((LinearLayout) view, moneyText, titleText, 8);

				TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MoneyRowView, 0, 0);
				try {
					// A result of -1 means the attribute was not set, so the layout's own text
					// appearance stays.
					final int titleStyle = array.getResourceId(R.styleable.MoneyRowView_moneyRowTitleAppearance, -1);
					if (titleStyle != -1) {
						titleText.setTextAppearance(titleStyle);
					}

					final int priceStyle = array.getResourceId(R.styleable.MoneyRowView_moneyRowMoneyAppearance, -1);
					if (priceStyle != -1) {
						moneyText.setTextAppearance(priceStyle);
					}

					titleText.setText(array.getText(R.styleable.MoneyRowView_moneyRowTitle));
					moneyText.setText(array.getText(R.styleable.MoneyRowView_moneyRowMoney));
				} finally {
					// Done in finally so the array is released even if applying a style or text
					// throws.
					array.recycle();
				}
				return;
			}
		}
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public final void setMoneyText(String money) {
		binding.moneyText.setText(money);
	}

	/**
	 * Takes a string resource ID, while setMoneyText takes an already formatted string.
	 */
	public void setTitleText(@StringRes int message) {
		binding.titleText.setText(message);
	}

}
