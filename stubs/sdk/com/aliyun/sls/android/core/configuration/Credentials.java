/*
 * Stand-in for the Aliyun SLS SDK's credentials: the instance and where its logs go.
 */
package com.aliyun.sls.android.core.configuration;

public class Credentials {
    public String instanceId;
    public String endpoint;
    public String project;
    public String accessKeyId;
    public String accessKeySecret;
}
