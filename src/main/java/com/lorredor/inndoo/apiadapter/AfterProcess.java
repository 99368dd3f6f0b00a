/*
 * Names the reply post-processing; IGNORE additionally skips JSON mapping of the reply.
 */
package com.lorredor.inndoo.apiadapter;

public enum AfterProcess {
	NONE,
	IGNORE,
	ThreeDes,
	// 以XML形式返回
	CcbXMl,
	JSCCB,
	JSCCBFJ

	
}
