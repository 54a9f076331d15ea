/*
 * A plain holder for one fire licence query input and its int type code. The class itself does not
 * check that the code is in range.
 */
package com.cmcc.wificity.police.home.firelicence;

/**
 * 消防查询历史记录：一条输入内容及其类型（0 证件号，1 备案号，2 验证码）
 */
public class FireLicenceHistory {
	private String content;
	private int type;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
