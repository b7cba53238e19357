/*
 * Carries one order from the order JSON to the tracking and pay plugins; every string field starts
 * as "", so an unset one reads as empty, not null.
 */
package com.u8.sdk;

/**
 * One order from the game; the price is in cents.
 */
public class PayParams {
	/**
	 * From the order's product_id, returned to the engine as product_id in the pay result.
	 */
	private String tdProductId = "";
	private String productName = "";
	/**
	 * Whole cents, so 6.99 is 699.
	 */
	private int price;
	private String serverId = "";
	private String roleId = "";
	/**
	 * From order_id, echoed back in the pay result so the engine can match it to its order.
	 */
	private String orderID = "";
	/**
	 * Stays "" when the order JSON has no more_pay, as optString returns "" for a missing key.
	 */
	private String morePay = "";

	public String getTdProductId() {
		return tdProductId;
	}

	public void setTdProductId(String tdProductId) {
		this.tdProductId = tdProductId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getOrderID() {
		return orderID;
	}

	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}

	public String getMorePay() {
		return morePay;
	}

	public void setMorePay(String morePay) {
		this.morePay = morePay;
	}
}
