/*
 * Lazily builds one shared FirebaseRepository backed by a LocalRepositoryImpl. A second null check
 * inside the lock makes concurrent first callers share one instance.
 */
package com.moengage.firebase

import android.content.Context
import com.moengage.firebase.repository.FirebaseRepository
import com.moengage.firebase.repository.LocalRepositoryImpl

object Injection {

    private val lock = Any()
    private var repository: FirebaseRepository? = null

    fun getRepository(context: Context): FirebaseRepository {
        if (repository == null) {
            synchronized(lock) {
                if (repository == null) {
                    // Only the first caller's context is used to build the repository; contexts
                    // passed on later calls are ignored.
                    repository = FirebaseRepository(
                        LocalRepositoryImpl(context)
                    )
                }
            }
        }

        return repository as FirebaseRepository
    }
}
