/*
 * String keys for the HashMap records that the list adapters read; MyCustomAdapter looks up
 * product, size, unit, tag, total, downpayment, noofins, installment and transferfee under these
 * constants.
 */
package com.ralvovik.btk.info;

public class Const {
	
	public static final String TAG_CODE = "code";
    public static final String TAG_DISCOUNT = "discount";
    public static final String TAG_FORMPRICE = "formprice";  
    public static final String TAG_PROCESSING = "processing";
    public static final String TAG_TOTAL = "total";  
    public static final String TAG_DOWNPAYMENT = "downpayment";
    /**
     * The stored key is noofins, not the constant's name, so code filling the maps must use this
     * constant or that exact string.
     */
    public static final String TAG_NO_OF_INSTALL = "noofins";
    public static final String TAG_INSTALLMENT = "installment";
    public static final String TAG_TRANSFER_FEE = "transferfee";
    public static final String TAG_CORRECT = "correct";
    public static final String TAG_PRODUCT = "product";
    public static final String TAG_TAG = "tag";
    public static final String TAG_SIZE = "size";
    public static final String TAG_UNIT = "unit";
    public static final String TAG_WIDTH = "width";
    public static final String TAG_LENGTH = "length";
    public static final String TAG_TYPE = "type";
}
