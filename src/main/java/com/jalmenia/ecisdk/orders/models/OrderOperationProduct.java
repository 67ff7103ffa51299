/*
 * Value holder for one product line. It has a private constructor and is filled only through
 * Builder, whose build copies all ten values into a new instance. Price, pre-price and discount
 * are kept as text, while totalItems is an int. There are no setters, so a built product does not
 * change afterwards.
 */
package com.jalmenia.ecisdk.orders.models;

/**
 * One product line of an order operation, as handed to callers. Built with its Builder by
 * OrderDetailResponseMapper.
 */
public class OrderOperationProduct {

    /**
     * The string fields are null until the Builder sets them.
     */
    private String identifier;
    private String title;
    private String brand;
    private String image;
    private String descriptionText;
    private String price;
    private String prePrice;
    private String discount;
    private String size;
    /**
     * An int, so an unset count is 0 rather than null.
     */
    private int totalItems;

    /**
     * Private so that Builder, as a nested class, is the only way to create one.
     */
    private OrderOperationProduct() {
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getTitle() {
        return title;
    }

    public String getBrand() {
        return brand;
    }

    public String getImage() {
        return image;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public String getPrice() {
        return price;
    }

    public String getPrePrice() {
        return prePrice;
    }

    public String getDiscount() {
        return discount;
    }

    public String getSize() {
        return size;
    }

    public int getTotalItems() {
        return totalItems;
    }

    /**
     * Each setter stores its value and returns this Builder for chaining. Nothing is required, so
     * an unset string stays null and an unset count stays 0. A repeated call overwrites the
     * earlier value.
     */
    public static class Builder {

        private String identifier;
        private String title;
        private String brand;
        private String image;
        private String descriptionText;
        private String price;
        private String prePrice;
        private String discount;
        private String size;
        private int totalItems;

        public Builder setIdentifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setBrand(String brand) {
            this.brand = brand;
            return this;
        }

        public Builder setImage(String image) {
            this.image = image;
            return this;
        }

        public Builder setDescriptionText(String descriptionText) {
            this.descriptionText = descriptionText;
            return this;
        }

        public Builder setPrice(String price) {
            this.price = price;
            return this;
        }

        public Builder setPrePrice(String prePrice) {
            this.prePrice = prePrice;
            return this;
        }

        public Builder setDiscount(String discount) {
            this.discount = discount;
            return this;
        }

        public Builder setSize(String size) {
            this.size = size;
            return this;
        }

        /**
         * No range check, so any int, including a negative one, is stored as given.
         */
        public Builder setTotalItems(int totalItems) {
            this.totalItems = totalItems;
            return this;
        }

        /**
         * Builds a fresh instance on every call, so one Builder can produce several equal
         * products.
         */
        public OrderOperationProduct build() {
            OrderOperationProduct product = new OrderOperationProduct();
            product.identifier = identifier;
            product.title = title;
            product.brand = brand;
            product.image = image;
            product.descriptionText = descriptionText;
            product.price = price;
            product.prePrice = prePrice;
            product.discount = discount;
            product.size = size;
            product.totalItems = totalItems;
            return product;
        }
    }
}
