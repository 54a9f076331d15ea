/*
 * Holds the common head of a service response: a return code, a service name and an error message,
 * all kept as strings.
 */
package com.cmcc.wificity.police.bean;

import java.io.Serializable;

public class ResultHeadBean implements Serializable
{
	private static final long serialVersionUID = 6834472899929796121L;
    /**
     * These constants are the JSON keys ResultHeadRequest.parse reads with optString, so changing
     * one changes which response key fills the matching field.
     */
    public static final String  RETURNCODE = "returnCode";
    public static final String  SERVERNAME = "serverName";
    public static final String  ERRORMSG = "errorMsg";
	/**
	 * 业务返回码
	 */
	private String returnCode;
	/**
	 * 服务名称
	 */
	private String serverName;
	/**
	 * 错误信息
	 */
	private String errorMsg;
	public String getErrorMsg()
	{
		return errorMsg;
	}
	public String getReturnCode() 
	{
		return returnCode;
	}
	public String getServerName() 
	{
		return serverName;
	}
	public void setErrorMsg(String errorMsg) 
	{
		this.errorMsg = errorMsg;
	}
	public void setReturnCode(String returnCode) 
	{
		this.returnCode = returnCode;
	}
	public void setServerName(String serverName) 
	{
		this.serverName = serverName;
	}
}
