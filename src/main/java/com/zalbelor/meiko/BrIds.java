package com.zalbelor.meiko;

/**
 * Ids 0 to 3 match the names in DataBinderMapperImpl.InnerBrLookup.
 */
public class BrIds {
    public final static int allId = 0;
    public final static int clickId = 1;
    public final static int itemId = 2;
    public final static int modelId = 3;
    public final static int idFour = 4;
    public final static int idFive = 5;
    public final static int idSix = 6;
}
