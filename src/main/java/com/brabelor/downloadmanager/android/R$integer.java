/*
 * Holds one integer resource identifier as a compile-time constant, which javac inlines wherever
 * it is read.
 */
package com.brabelor.downloadmanager.android;

public final class R$integer
{
    public static final int abs__max_action_buttons = 2131230720;
}
