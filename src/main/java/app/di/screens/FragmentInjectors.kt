/*
 * Injects several fragment classes through one factory that the dispatching map holds under each
 * of them: create hands back an injector that forwards to inject, which picks the fragment's
 * fields by its runtime class. Settings and preferences are read once per call before the class is
 * checked, so every call, even one that ends in the IllegalArgumentException for an unlisted
 * class, asks those two providers first. mediaRepository is the only state kept between calls.
 */
package app.di.screens

import android.content.SharedPreferences
import app.ads2.BonusViewModel
import app.browse.BrowseFragment
import app.browse.GenresAnimatedFragment
import app.browse.GenresFilterFragment
import app.browse.GenresFragment
import app.browse.GenresSortFragment
import app.browse.LanguagesFragment
import app.browse.MediaAdapter
import app.browse.NetworksFragment
import app.browse.NetworksGenresFragment
import app.di.AppComponent
import app.di.common.Bindings
import app.home.HomeFragment2
import app.upcoming.UpcomingFragment
import adapters.MediaActions
import dagger.android.AndroidInjector
import dagger.internal.Preconditions
import javax.inject.Provider
import languages.LanguageAdapter
import prefs.SettingsRepository
import repository.AppRepository
import repository.MediaRepository
import toolbar.ToolbarState
import util.StatusState

/**
 * Injector factory of the Injectable fragments that have no injector of their own (the home
 * screen, the browse tabs and their genre, language and network lists, upcoming): AppComponent's
 * dispatching map holds it under each of these classes. Its injector fills the fragment's
 * injected fields from AppComponent's bindings, the way Dagger's members injectors do.
 */
class FragmentInjectors(val component: AppComponent) : Provider<AndroidInjector.Factory<*>>,
    AndroidInjector.Factory<Any> {

    /**
     * The home screen's repository, one for the component (as a scoped binding): its notification
     * store is the one the notification list observes.
     */
    val mediaRepository: MediaRepository by lazy {
        // Kotlin's lazy builds this on the first read, which happens in the HomeFragment2 branch,
        // and keeps the result for this factory's lifetime. Its default mode is synchronized, so
        // concurrent first reads still build only one. The config service is passed as both of the
        // first two arguments, and watchProgress is set in also before lazy returns the
        // repository.
        MediaRepository(component.configProvider.get(), component.configProvider.get(), component.castDao.get(),
            component.serieDao.get(), component.movieDao.get(), component.sharedPreferences.get(),
            component.apiService.get()).also { it.watchProgress = component.sessionProvider.get() }
    }

    /** The dispatching map holds this provider; the factory it gives is this object itself. */
    override fun get(): AndroidInjector.Factory<*> = this

    override fun create(instance: Any): AndroidInjector<Any> {
        Preconditions.checkNotNull(instance)
        // The returned injector keeps no reference to the instance given to create; it injects
        // whatever object its own inject receives.
        return AndroidInjector { inject(it) }
    }

    /** Sets the instance's injected fields from the component's bindings. */
    fun inject(instance: Any) {
        // Each branch that needs settings uses this one object, so a HomeFragment2 gets the same
        // object as appConfig, accountRepository and the repository built by its adapter-free
        // fields.
        val settings: SettingsRepository = component.apiService.get()
        val preferences: SharedPreferences = component.sharedPreferences.get()
        // Branches are tested top to bottom with is, so a subclass of a listed fragment takes its
        // parent's branch.
        when (instance) {
            is HomeFragment2 -> {
                instance.viewModelFactory = Bindings.get(component.viewModelFactoryMap)
                instance.mediaActions = MediaActions()
                instance.displayState = BonusViewModel()
                // Both preference fields get the same SharedPreferences object.
                instance.sharedPreferences = preferences
                instance.preferences = preferences
                instance.editor = component.sharedPreferencesEditor.get()
                // Every HomeFragment2 injected by this factory shares this repository, so each one
                // sees the same notification store.
                instance.mediaRepository = mediaRepository
                instance.statusState = StatusState()
                instance.appRepository = AppRepository()
                instance.toolbarState = ToolbarState()
                instance.sessionRepository = Bindings.get(component.loginRepository)
                instance.deviceInfoPrefs = component.responseMapper.get()
                // The same settings object fills both fields.
                instance.appConfig = settings
                instance.accountRepository = settings
                instance.userRepository = component.trackerProvider.get()
                instance.userSession = component.sessionProvider.get()
            }
            is BrowseFragment -> instance.settings = settings
            is GenresFragment -> {
                instance.viewModelFactory = Bindings.get(component.viewModelFactoryMap)
                // Each injection builds a new adapter from the application and the settings read
                // above; the four branches that follow do the same.
                instance.adapter = MediaAdapter(component.applicationHolder.get(), settings)
            }
            is GenresAnimatedFragment -> {
                instance.viewModelFactory = Bindings.get(component.viewModelFactoryMap)
                instance.adapter = MediaAdapter(component.applicationHolder.get(), settings)
            }
            is GenresFilterFragment -> {
                instance.viewModelFactory = Bindings.get(component.viewModelFactoryMap)
                instance.adapter = MediaAdapter(component.applicationHolder.get(), settings)
            }
            is GenresSortFragment -> {
                instance.viewModelFactory = Bindings.get(component.viewModelFactoryMap)
                instance.adapter = MediaAdapter(component.applicationHolder.get(), settings)
            }
            is NetworksGenresFragment -> {
                instance.viewModelFactory = Bindings.get(component.viewModelFactoryMap)
                instance.adapter = MediaAdapter(component.applicationHolder.get(), settings)
            }
            is NetworksFragment -> instance.viewModelFactory = Bindings.get(component.viewModelFactoryMap)
            is LanguagesFragment -> {
                instance.viewModelFactory = Bindings.get(component.viewModelFactoryMap)
                instance.adapter = LanguageAdapter()
                // The movie repository must be set on the fragment before the next line copies it
                // onto the adapter, or the adapter would get the field's earlier value.
                instance.appComponent = component.movieRepository.get()
                instance.adapter.repository = instance.appComponent
            }
            is UpcomingFragment -> {
                instance.viewModelFactory = Bindings.get(component.viewModelFactoryMap)
                // Each injection gets its own adapter source.
                instance.adapterSource = BonusViewModel()
                instance.cacheHelper = settings
            }
            else -> throw IllegalArgumentException("No injector for " + instance.javaClass.name)
        }
    }
}
