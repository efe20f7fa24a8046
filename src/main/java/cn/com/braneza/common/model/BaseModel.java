package cn.com.braneza.common.model;

import java.io.Serializable;

/**
 * Base of the models that JacksonTools turns into JSON and back.
 */
public abstract class BaseModel implements Serializable {
	/**
	 * A fixed id, so forms serialized from this base stay readable after recompiling.
	 */
	private static final long serialVersionUID = 1L;
}
