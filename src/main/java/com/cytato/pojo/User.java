/*
 * Holds one user, shared with the screens through BaseConstants.user. DataBase.findUser writes the
 * stored columns into an existing instance rather than creating one, and update, updateSettings
 * and updatePassword write its fields back to the row with the same id.
 */
package com.cytato.pojo;

import java.io.Serializable;

public class User implements Serializable {

	/**
	 * id is the row key that every UPDATE matches on; ragaId is the client id under which tickets,
	 * invoices, work orders, enquiries and testimonials are filed.
	 */
	private String id;
	private String ragaId;
	private String userName;
	/**
	 * Set through setPassWord; login sends it as the password to match, and updatePassword
	 * replaces it with the new password once the change has succeeded.
	 */
	private String userEnteredPassword;
	private String userLevel;
	private String fullName;
	private String address;
	private String mobileNumber;
	private String email;
	private String alternateEmail;
	private String companyName;
	/**
	 * oldPassword and newPassword serve only as inputs to DataBase.updatePassword, where the old
	 * one must equal the stored password for any row to change.
	 */
	private String oldPassword;
	private String newPassword;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getRagaId() {
		return ragaId;
	}
	public void setRagaId(String ragaId) {
		this.ragaId = ragaId;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getUserEnteredPassword() {
		return userEnteredPassword;
	}
	public void setPassWord(String userEnteredPassword) {
		this.userEnteredPassword = userEnteredPassword;
	}
	public String getUserLevel() {
		return userLevel;
	}
	public void setUserLevel(String userLevel) {
		this.userLevel = userLevel;
	}
	public String getFullName() {
		return fullName;
	}
	public void setFullName(String fullName) {
		this.fullName = fullName;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getMobileNumber() {
		return mobileNumber;
	}
	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getAlternateEmail() {
		return alternateEmail;
	}
	public void setAlternateEmail(String alternateEmail) {
		this.alternateEmail = alternateEmail;
	}
	public String getCompanyName() {
		return companyName;
	}
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	public String getOldPassword() {
		return oldPassword;
	}
	public void setOldPassword(String oldPassword) {
		this.oldPassword = oldPassword;
	}
	public String getNewPassword() {
		return newPassword;
	}
	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

}
