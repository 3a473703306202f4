// Stand-in for the material date picker's calendar under an obfuscated name: it holds the list of
// months in Y.
package com.google.android.material.datepicker;

import androidx.recyclerview.widget.RecyclerView;

public class l_2 {
    public RecyclerView Y;
}
