/*
 * Parameter type for the test call that declares no fields of its own. Its annotation gives an
 * empty path and the IGNORE after-process.
 */
package com.lorredor.inndoo.apiadapter.manager.test.request;

import com.lorredor.inndoo.apiadapter.AfterProcess;
import com.lorredor.inndoo.apiadapter.JsonRequest;
import com.lorredor.inndoo.apiadapter.RequestDefine;

@RequestDefine(path = "",name = "test", after = AfterProcess.IGNORE)
public class ManagerTestRequest extends JsonRequest {
}
