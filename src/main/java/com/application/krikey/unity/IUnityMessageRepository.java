/*
 * The messages Unity sends, as LiveData on the main thread: each message once as an Event (for a
 * single consumer) and as the plain message (for every listener). Declared in Java so Kotlin
 * callers can use both the getter and the property form.
 */
package com.application.krikey.unity;

import androidx.lifecycle.LiveData;

import com.application.krikey.core.Event;

public interface IUnityMessageRepository {

    LiveData<Event<UnityMessageK>> getUnityMessageLiveData();

    LiveData<UnityMessageK> getUnityMessageKLiveData();
}
