package com.lorredor.inndoo.apiadapter.manager.test.request;

import com.lorredor.inndoo.apiadapter.JsonRequest;
import com.lorredor.inndoo.apiadapter.RequestDefine;

/**
 * The empty path means requests go to the root URL exactly as given.
 */
@RequestDefine(path = "",name = "test")
public class ManagerTestRequest extends JsonRequest {
}
