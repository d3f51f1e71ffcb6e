/*
 * One editable row of the exemption-procedure block: it shows the procedure combo of a PaneTramite
 * and converts its selected code to and from the tramite Integer of RegistroEstimulosTramiteDB.
 */
package renvovo.estimulostributarios.tramite;

import renvovo.estimulostributarios.exenciones.PaneTramite;

import java.awt.FlowLayout;

import ralvoto.SbRegistroHSQLDB;
import ralvoto.SbRegistroVisual;

/**
 * Una fila de trámite: el combo del PaneTramite.
 */
public class RegistroVisualEstimulosTramite extends SbRegistroVisual
{
	private PaneTramite pane = new PaneTramite();

	public RegistroVisualEstimulosTramite()
	{
		setLayout(new FlowLayout(FlowLayout.LEFT));
		pane.getTramite().addFocusListener(this);
		add(pane);
	}

	protected SbRegistroHSQLDB getRegistro()
	{
		RegistroEstimulosTramiteDB tramite = new RegistroEstimulosTramiteDB();
		String id = pane.getTramite().getValor();
		// An empty selection is stored as null and "3" as 3.
		tramite.tramite = id.length() == 0 ? null : Integer.valueOf(id);
		return tramite;
	}

	protected void setRegistro(SbRegistroHSQLDB registro)
	{
		Integer tramite = ((RegistroEstimulosTramiteDB) registro).tramite;
		// A null procedure clears the combo by selecting "".
		pane.getTramite().setValor(tramite == null ? "" : tramite.toString());
	}
}
