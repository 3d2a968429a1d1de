/*
 * Fixed integer ids for bindable property names, with _all as 0 and the other names numbered
 * alphabetically from 1.
 */
package de.quarevio.aidu.net;

public class BR {
    public final static int _all = 0;
    public final static int checked = 1;
    public final static int item = 2;
    public final static int model = 3;
    public final static int presenter = 4;
    public final static int view = 5;
    public final static int viewModel = 6;
}
