/*
 * Holds the text of one testimonial row as DataBase.getTest reads it.
 */
package com.cytato.pojo;

import java.io.Serializable;

public class TestimonalDetail implements Serializable {

	private String testimonal;
	public String getTestimonal() {
		return testimonal;
	}
	public void setTestimonal(String testimonal) {
		this.testimonal = testimonal;
	}

}
