/*
 * Maps a city's id, two names and alarm severity as a JPA entity, serializable through BaseModel.
 */
package cn.com.braneza.sample.entity.grid;

import cn.com.braneza.common.model.BaseModel;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;

/**
 * A city with the severity of its alarm; table City (src/main/resources/city.sql).
 */
@Entity
public class City extends BaseModel {
	private static final long serialVersionUID = 1L;

	/**
	 * The column stores the constant's name, so reordering these constants leaves stored rows
	 * readable, while renaming one does not.
	 */
	public enum AlarmSeverity {
		CRITICAL, MAJOR, MINOR, WARNING, CLEAR
	}

	/**
	 * No generated value is declared, so an entity needs its id set before it is saved.
	 */
	@Id
	private Integer id;
	private String cityName;
	private String cityNameEn;
	@Enumerated(EnumType.STRING)
	private AlarmSeverity severity;

	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getCityName() {
		return cityName;
	}
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	public String getCityNameEn() {
		return cityNameEn;
	}
	public void setCityNameEn(String cityNameEn) {
		this.cityNameEn = cityNameEn;
	}
	public AlarmSeverity getSeverity() {
		return severity;
	}
	public void setSeverity(AlarmSeverity severity) {
		this.severity = severity;
	}
}
