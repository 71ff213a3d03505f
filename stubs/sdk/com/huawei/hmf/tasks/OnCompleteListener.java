/*
 * Stand-in for the Huawei HMF tasks callback, called when a Task finishes.
 */
package com.huawei.hmf.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
