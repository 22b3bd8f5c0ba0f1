/*
 * Builds the view-model-scope objects by numeric id and creates a new instance on every get. Ids 0
 * through 5 give, in order, the activation bottom-sheet view model, the remote activation data
 * source, the default network data source, and the onboarding-login, onboarding and routing view
 * models. Dependencies come from the providers of the owning ViewModelCImpl or of the singleton
 * component. So id 0 pulls the repository from id 1, id 1 pulls the network source from id 2, and
 * id 2 pulls the activation service singleton.
 */
package app.di;

import javax.inject.Provider;
import remoteconfig.RemoteConfig;
import routing.Routing;
import app.repository.ActivationRemoteDataSource;
import app.repository.ActivationRepository;

import id.cyverel.parent.data.network.activation.ActivationNetworkDataSource;
import id.cyverel.parent.data.network.activation.ActivationService;
import id.cyverel.parent.data.network.activation.DefaultActivationNetworkDataSource;
import id.cyverel.parent.ui.activation.ActivationBottomSheetVM;
import id.cyverel.parent.ui.onboarding.OnBoardingViewModel;
import id.cyverel.parent.ui.onboardlogin.OnBoardingLoginViewModel;
import id.cyverel.parent.ui.routing.RoutingVM;

public final class SwitchingProvider implements Provider<Object> {
    public final int providerId;
    public final SingletonCImpl singletonCImpl;
    public final ViewModelCImpl viewModelCImpl;

    public SwitchingProvider(SingletonCImpl singletonCImpl, ViewModelCImpl viewModelCImpl, int providerId) {
        this.singletonCImpl = singletonCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        ViewModelCImpl viewModelCImpl = this.viewModelCImpl;
        int providerId = this.providerId;
        if (providerId != 0) {
            if (providerId == 1) {
                return new ActivationRemoteDataSource((ActivationNetworkDataSource) viewModelCImpl.activationNetworkDataSourceProvider.get());
            }
            SingletonCImpl singletonCImpl = this.singletonCImpl;
            if (providerId != 2) {
                if (providerId == 3) {
                    return new OnBoardingLoginViewModel((RemoteConfig) singletonCImpl.remoteConfigProvider.get());
                }
                if (providerId == 4) {
                    return new OnBoardingViewModel((RemoteConfig) singletonCImpl.remoteConfigProvider.get(), (Routing) singletonCImpl.routingProvider.get());
                }
                if (providerId == 5) {
                    return new RoutingVM((RemoteConfig) singletonCImpl.remoteConfigProvider.get(), (Routing) singletonCImpl.routingProvider.get());
                }
                // Reached by any id outside 0 to 5, such as a negative one; the id becomes the
                // error message.
                throw new AssertionError(providerId);
            }
            return new DefaultActivationNetworkDataSource((ActivationService) singletonCImpl.activationServiceProvider.get());
        }
        return new ActivationBottomSheetVM((ActivationRepository) viewModelCImpl.activationRepositoryProvider.get());
    }
}
