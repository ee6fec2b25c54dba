// Stand-in for the MoEngage SDK's com.moengage.firebase.repository.FirebaseRepository (not served by any
// registry): gives the SDK's FCM code its local store.
package com.moengage.firebase.repository;

public class FirebaseRepository {

    public final LocalRepositoryImpl localRepository;

    public FirebaseRepository(LocalRepositoryImpl localRepository) {
        this.localRepository = localRepository;
    }
}
