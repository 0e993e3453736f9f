/*
 * Puzzles, as the puzzle game screen and its view model hold it (RepositoryModule builds it as
 * PuzzleRepositoryImpl). Both only hold it; its members come with the puzzle screens.
 */
package com.application.krikey.repository

interface PuzzleRepository
