/*
 * Holds one invoice row as DataBase.getInvoice reads it, with every column kept as the string the
 * result set returns. Amounts and dates therefore arrive unparsed, and any formatting or
 * arithmetic happens where they are used or shown.
 */
package com.cytato.pojo;

import java.io.Serializable;

public class InvoiceDetail implements Serializable {

	private String invoiceNo;
	private String date;
	private String total;
	private String dueDate;
	private String paid;
	private String balance;
	public String getInvoiceNo() {
		return invoiceNo;
	}
	public void setInvoiceNo(String invoiceNo) {
		this.invoiceNo = invoiceNo;
	}
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public String getTotal() {
		return total;
	}
	public void setTotal(String total) {
		this.total = total;
	}
	public String getDueDate() {
		return dueDate;
	}
	public void setDueDate(String dueDate) {
		this.dueDate = dueDate;
	}
	public String getPaid() {
		return paid;
	}
	public void setPaid(String paid) {
		this.paid = paid;
	}
	public String getBalance() {
		return balance;
	}
	public void setBalance(String balance) {
		this.balance = balance;
	}

}
