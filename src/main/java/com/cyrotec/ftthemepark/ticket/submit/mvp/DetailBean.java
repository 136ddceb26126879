package com.cyrotec.ftthemepark.ticket.submit.mvp;

/**
 * One row of an order's price breakdown: what is charged or taken off, and its price text.
 */
public class DetailBean {

    private String name;
    private String price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
