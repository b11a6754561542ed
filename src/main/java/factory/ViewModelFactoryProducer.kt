package factory

import androidx.lifecycle.ViewModelProvider
import app.dispatch.LambdaDispatcher

/**
 * The factoryProducer the account screens hand to `viewModels`: app.dispatch.LambdaDispatcher's
 * factory kinds (22 to 29), typed as the factory that `viewModels` expects.
 */
class ViewModelFactoryProducer(private val kind: Int, private val payload: Any?) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = LambdaDispatcher(kind, payload).invoke() as ViewModelProvider.Factory
}
