/*
 * Plain data holder for navigation map data: a result string, four lists of map entries, three
 * latitude/longitude pairs named left, center and right, and the strings cadPicName and
 * initialValue. It has no logic; each field has a matching getter and setter, and the fields are
 * package-private, so code in the same package can also reach them directly.
 */
package com.cyrotec.ftthemepark.bean;

import java.util.List;

public class NavigationBean {
	String result;
	/**
	 * Unset lists stay null, and nothing here replaces them with empty lists.
	 */
	List<ItemList> itemList;
	List<DiningList> diningList;
	List<ShopList> shopList;
	List<SfList> sfList;
	/**
	 * Unset coordinates stay at 0.0 and the getters return that as is, so an unset value cannot be
	 * told apart from a real zero.
	 */
	double leftLatitude;
	double leftLongitude;
	double centerLatitude;
	double centerLongitude;
	double rightLatitude;
	double rightLongitude;
	String cadPicName;
	String initialValue;

	public String getInitialValue() {
		return initialValue;
	}

	public void setInitialValue(String initialValue) {
		this.initialValue = initialValue;
	}

	public double getLeftLatitude() {
		return leftLatitude;
	}

	public void setLeftLatitude(double leftLatitude) {
		this.leftLatitude = leftLatitude;
	}

	public double getLeftLongitude() {
		return leftLongitude;
	}

	public void setLeftLongitude(double leftLongitude) {
		this.leftLongitude = leftLongitude;
	}

	public double getCenterLatitude() {
		return centerLatitude;
	}

	public void setCenterLatitude(double centerLatitude) {
		this.centerLatitude = centerLatitude;
	}

	public double getCenterLongitude() {
		return centerLongitude;
	}

	public void setCenterLongitude(double centerLongitude) {
		this.centerLongitude = centerLongitude;
	}

	public double getRightLatitude() {
		return rightLatitude;
	}

	public void setRightLatitude(double rightLatitude) {
		this.rightLatitude = rightLatitude;
	}

	public double getRightLongitude() {
		return rightLongitude;
	}

	public void setRightLongitude(double rightLongitude) {
		this.rightLongitude = rightLongitude;
	}

	public String getCadPicName() {
		return cadPicName;
	}

	public void setCadPicName(String cadPicName) {
		this.cadPicName = cadPicName;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public List<ItemList> getItemList() {
		return itemList;
	}

	public void setItemList(List<ItemList> itemList) {
		this.itemList = itemList;
	}

	public List<DiningList> getDiningList() {
		return diningList;
	}

	public void setDiningList(List<DiningList> diningList) {
		this.diningList = diningList;
	}

	public List<ShopList> getShopList() {
		return shopList;
	}

	public void setShopList(List<ShopList> shopList) {
		this.shopList = shopList;
	}

	public List<SfList> getSfList() {
		return sfList;
	}

	public void setSfList(List<SfList> sfList) {
		this.sfList = sfList;
	}

	/**
	 * Prints only result and the four lists; the coordinates, cadPicName and initialValue never
	 * appear in this text.
	 */
	@Override
	public String toString() {
		return "NavigationBean [result=" + result + ", itemList=" + itemList
				+ ", diningList=" + diningList + ", shopList=" + shopList
				+ ", sfList=" + sfList + "]";
	}

}
