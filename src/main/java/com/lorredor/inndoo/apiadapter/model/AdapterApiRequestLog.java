package com.lorredor.inndoo.apiadapter.model;

import lombok.Data;

/**
 * One request as IAPIAdapterProxy logs it; requestTime is the call's duration in milliseconds.
 */
@Data
public class AdapterApiRequestLog {

	private String url;

	private String requestBody;

	private String responseBody;

	/**
	 * A duration, so compare it with thresholds and never with clock times.
	 */
	private Long requestTime;

}
