/*
 * The repository over the app's database (the DI modules build it as DatabaseRepositoryImpl). The
 * video upload repository only holds it; its members come with the repository.
 */
package com.application.krikey.repository

interface IDatabaseRepository
