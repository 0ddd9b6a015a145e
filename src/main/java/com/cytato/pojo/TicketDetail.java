/*
 * One row of the tickets table, which serves both as a ticket and as each message in it, since
 * every message row repeats its ticket's tid, department and urgency. DataBase.getTickets fills
 * only the id, department, urgency, query and user and leaves the rest null, while ChatFragment
 * fills every field for a new row. A user of "client" marks the client's own messages, and
 * notificationMethod treats a newValue of "1" as still new.
 */
package com.cytato.pojo;

import java.io.Serializable;

public class TicketDetail implements Serializable {

	private String ticketId;
	private String clientId;
	private String name;
	private String emailid;
	private String department;
	private String urgency;
	private String query;
	private String user;
	private String newValue;
	public String getTicketId() {
		return ticketId;
	}
	public void setTicketId(String ticketId) {
		this.ticketId = ticketId;
	}
	public String getClientId() {
		return clientId;
	}
	public void setClientId(String clientId) {
		this.clientId = clientId;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getEmailid() {
		return emailid;
	}
	public void setEmailid(String emailid) {
		this.emailid = emailid;
	}
	public String getDepartment() {
		return department;
	}
	public void setDepartment(String department) {
		this.department = department;
	}
	public String getUrgency() {
		return urgency;
	}
	public void setUrgency(String urgency) {
		this.urgency = urgency;
	}
	public String getQuery() {
		return query;
	}
	public void setQuery(String query) {
		this.query = query;
	}
	public String getUser() {
		return user;
	}
	public void setUser(String user) {
		this.user = user;
	}
	public String getNewValue() {
		return newValue;
	}
	public void setNewValue(String newValue) {
		this.newValue = newValue;
	}

}
