/*
 * Serializable message payload that can nest further payloads in its list, so a whole tree of them
 * travels in one object message.
 */
package cn.com.braneza.sample.model.activemq;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

/**
 * Sample payload of an object message on MQ.SAMPLE.
 */
public class SampleMQObj implements Serializable {
	private static final long serialVersionUID = 1L;

	private int id;
	private Calendar time;
	private String msg;
	private List<SampleMQObj> list;

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public Calendar getTime() {
		return time;
	}
	public void setTime(Calendar time) {
		this.time = time;
	}
	public String getMsg() {
		return msg;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public List<SampleMQObj> getList() {
		return list;
	}
	public void setList(List<SampleMQObj> list) {
		this.list = list;
	}

	@Override
	public String toString() {
		// Shows the Calendar through getTime() as a Date, and a null time as null; children print
		// through the list's toString, each by this method.
		return "SampleMQObj[id=" + id + ", time=" + (time == null ? null : time.getTime())
				+ ", msg=" + msg + ", list=" + list + "]";
	}
}
