/*
 * Carries one new staff message found by DataBase.notificationMethod: the row id that
 * updateNotificationMethod later marks with "0", its ticket id and ragaDate, all as strings.
 */
package com.cytato.pojo;

import java.io.Serializable;

public class NotifierDetail implements Serializable {

	private String id;
	private String tid;
	private String ragaDate;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getTid() {
		return tid;
	}
	public void setTid(String tid) {
		this.tid = tid;
	}
	public String getRagaDate() {
		return ragaDate;
	}
	public void setRagaDate(String ragaDate) {
		this.ragaDate = ragaDate;
	}

}
