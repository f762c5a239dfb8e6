/*
 * A static holder for the running AppActivity, which its onCreate sets.
 */
package org.cocos2dx.javascript.core;

import org.cocos2dx.javascript.AppActivity;

public class CoreData {
    public static AppActivity appActivity = null;
}
