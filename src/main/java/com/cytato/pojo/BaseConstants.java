/*
 * Process-wide mutable static state shared between screens: login strings, the signed-in User, and
 * the current ticket and enquiry records, which any class can read or overwrite.
 */
package com.cytato.pojo;

public class BaseConstants {
public static String usrnam="";
public static String paswd="";
public static String phpusnam="";
public static String phpmsg="";
public static String role="";
public static int length;
/**
 * LoginActivity and Notifier replace this after a login; until then it holds an empty User, so it
 * is never null before a login.
 */
public static User user=new User();
public static String invoice="";
public static String workorder="";
public static String ticket="";
public static String viewticket="";
public static String test="";
public static String viewtest="";
public static String query="";
public static TicketDetail ticketDetail=new TicketDetail();
public static EnquiryDetail enquirydetail=new EnquiryDetail();

}
