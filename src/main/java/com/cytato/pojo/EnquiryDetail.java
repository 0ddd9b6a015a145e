/*
 * Serializable holder for one enquiry, keeping the client id, name, mobile number, email and
 * details as plain strings with no checks on their values.
 */
package com.cytato.pojo;

import java.io.Serializable;

public class EnquiryDetail implements Serializable {

	private String clientId;
	private String enname;
	private String enmobno;
	private String enmail;
	private String endet;
	public String getClientId() {
		return clientId;
	}
	public void setClientId(String clientId) {
		this.clientId = clientId;
	}
	public String getEnName() {
		return enname;
	}
	/**
	 * The name is written here but read through getEnName; the two method names do not match.
	 */
	public void setName(String enname) {
		this.enname = enname;
	}
	public String getEnMobno() {
		return enmobno;
	}
	public void setEnMobno(String enmobno) {
		this.enmobno = enmobno;
	}
	public String getEnmail() {
		return enmail;
	}
	/**
	 * The email is written through setEmailid and read through getEnmail.
	 */
	public void setEmailid(String enmail) {
		this.enmail = enmail;
	}
	public String getEndet() {
		return endet;
	}
	public void setEndet(String endet) {
		this.endet = endet;
	}

}
