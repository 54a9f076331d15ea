/*
 * Holds the result of an identity card application lookup: police station, handling status, result
 * count and result text, applicant ID, applying unit, acceptance date, a message and an int
 * status. Every value except status is a string kept exactly as set, so the count in jg_count is
 * not a number until a caller parses it, and any field never set reads as null. Status reads 2
 * until setStatus changes it.
 */
package com.cmcc.wificity.police.bean;

import java.io.Serializable;

/***************************************
 * 身份证办理
 ***************************************/
public class Sfzbl implements Serializable {
	private static final long serialVersionUID = 7413616826143239896L;
	private String hkszdpcs; // 户口所在地派出所
	private String jg_blzt;  // 结果-办理状态
	private String jg_count; // 结果-数量
	private String jg_info;  // 结果-办理结果
	private String msg;      // 信息
	private String sfz;      // 身份证
	private String sl_sldw;  // 申领-申领单位
	private String slrq;     // 申领-受理日期
	private int status = 2; // 服务器返回数据的状态

	public String getHkszdpcs() {
		return hkszdpcs;
	}

	public String getJg_blzt() {
		return jg_blzt;
	}

	public String getJg_count() {
		return jg_count;
	}

	public String getJg_info() {
		return jg_info;
	}

	public String getMsg() {
		return msg;
	}

	public String getSfz() {
		return sfz;
	}

	public String getSl_sldw() {
		return sl_sldw;
	}

	public String getSlrq() {
		return slrq;
	}

	public int getStatus() {
		return status;
	}

	public void setHkszdpcs(String hkszdpcs) {
		this.hkszdpcs = hkszdpcs;
	}

	public void setJg_blzt(String jg_blzt) {
		this.jg_blzt = jg_blzt;
	}

	public void setJg_count(String jg_count) {
		this.jg_count = jg_count;
	}

	public void setJg_info(String jg_info) {
		this.jg_info = jg_info;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setSfz(String sfz) {
		this.sfz = sfz;
	}

	public void setSl_sldw(String sl_sldw) {
		this.sl_sldw = sl_sldw;
	}

	public void setSlrq(String slrq) {
		this.slrq = slrq;
	}

	public void setStatus(int status) {
		this.status = status;
	}

}
