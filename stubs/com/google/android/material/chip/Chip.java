// Stand-in for Material Components' Chip: a check box whose background is its chip drawable.
package com.google.android.material.chip;

import android.content.Context;
import android.widget.CheckBox;

import unnamed.ChipBackgroundDrawable;

public class Chip extends CheckBox {
    public ChipBackgroundDrawable chipDrawable;

    public Chip(Context context) {
        super(context);
    }
}
