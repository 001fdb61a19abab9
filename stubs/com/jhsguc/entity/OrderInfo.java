package com.jhsguc.entity;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the channel SDK's OrderInfo: keeps the order's values so that they can be logged. */
public class OrderInfo {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void setCpOrderID(String cpOrderID) { values.put("cpOrderID", cpOrderID); }
    public void setGoodsName(String goodsName) { values.put("goodsName", goodsName); }
    public void setCount(int count) { values.put("count", count); }
    public void setAmount(int amount) { values.put("amount", amount); }
    public void setGoodsID(String goodsID) { values.put("goodsID", goodsID); }
    public void setExtrasParams(String extrasParams) { values.put("extrasParams", extrasParams); }

    public String getCpOrderID() {
        return (String) values.get("cpOrderID");
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
