// Stand-in for an obfuscated internal comparator class (com.applovin.impl.na_2, chosen by kind;
// kind 1 orders the Facebook SDK's ANR reports): compile-level, treats all items as equal.
package com.applovin.impl;

import java.util.Comparator;

public final class na_2 implements Comparator<Object> {
    public na_2(int kind) {
    }

    @Override
    public int compare(Object first, Object second) {
        return 0;
    }
}
