/*
 * One work order row as DataBase.getWorkOrder reads it, with every column kept as a string. The
 * status field is filled from the column named status, so renaming either side means changing that
 * mapping.
 */
package com.cytato.pojo;

import java.io.Serializable;

public class WorkOrderDetail implements Serializable {

	private String workOrderNo;
	private String date;
	private String startDate;
	private String completionDate;
	private String workStatus;
	public String getWorkOrderNo() {
		return workOrderNo;
	}
	public void setWorkOrderNo(String workOrderNo) {
		this.workOrderNo = workOrderNo;
	}
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public String getStartDate() {
		return startDate;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public String getCompletionDate() {
		return completionDate;
	}
	public void setCompletionDate(String completionDate) {
		this.completionDate = completionDate;
	}
	public String getWorkStatus() {
		return workStatus;
	}
	public void setWorkStatus(String workStatus) {
		this.workStatus = workStatus;
	}

}
