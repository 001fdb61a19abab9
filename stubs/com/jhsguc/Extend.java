package com.jhsguc;

/** Stand-in for the channel SDK's Extend. */
public class Extend {
    private static final Extend INSTANCE = new Extend();
    public static Extend getInstance() { return INSTANCE; }

    /** The channel number that this stand-in stands for. */
    public int getChannelType() {
        return 7;
    }
}
