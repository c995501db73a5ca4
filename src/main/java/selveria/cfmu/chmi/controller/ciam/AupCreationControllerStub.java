package selveria.cfmu.chmi.controller.ciam;

import selveria.cfmu.cua.domain.ciam.EditableAup;

import java.util.List;

/**
 * The calls of the AUP creation controller, which its stub takes from any thread.
 */
public interface AupCreationControllerStub
{
    /**
     * Both promptUser overloads return a value, so the stub's caller gets the delegate's answer
     * back; the third argument's type picks the overload.
     */
    int promptUser(String _primaryText, String _secondaryText, List<String> _options);

    String promptUser(String _primaryText, String _secondaryText, String _title);

    void editExistingAup(EditableAup _aup);

    void aupCreated(EditableAup _aup, boolean _aupChanged);
}
