package com.valvator.trading.model;

/**
 * One step of an order's progress bar (OrderConstants.getItemList): its title, whether it is
 * reached (statu 1) or pending (statu 0), and whether it is the current step.
 */
public class ItemBean {
    private String title;
    private int statu;
    private boolean indicate;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatu() {
        return statu;
    }

    public void setStatu(int statu) {
        this.statu = statu;
    }

    public boolean isIndicate() {
        return indicate;
    }

    public void setIndicate(boolean indicate) {
        this.indicate = indicate;
    }
}
