/*
 * Builds the form listing the PRY_TIPO_PERSONAL rows of the current project and subproject. It
 * uses a tabular block of six identical visual records under a project/subproject header. The
 * title, status message and window height vary with the institution id and with whether a
 * subproject is chosen. It then queries the block and shows the form.
 */
package renvovo.tipopersonal;

import renvovo.Formulario2004;
import renvovo.Inicial;
import renvovo.PanelCabeceraProyectoSubProyecto;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

import ralvoto.SbBloqueTabular;
import ralvoto.SbForma;

public class TipoPersonal extends SbForma
{

    public TipoPersonal(String nombre)
    {
        super(nombre);
        try
        {
            sbInit(nombre);
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
    }

    private void sbInit(String nombre)
    {
        setName(nombre);

        //Bloque de Proyecto
        SbBloqueTabular tiposPersonal
            = new BloqueTipoPers("PRY_TIPO_PERSONAL", new RegistroTipoPersonalDB(), new TituloTipoPersonal());
        //Registros visuales
	tiposPersonal.addRegistroVisual(new RegistroVisualTipoPersonal());
        // Together with the line above, this adds six visual records to the block, all of the same
        // type.
        tiposPersonal.addRegistroVisual(new RegistroVisualTipoPersonal());
        tiposPersonal.addRegistroVisual(new RegistroVisualTipoPersonal());
        tiposPersonal.addRegistroVisual(new RegistroVisualTipoPersonal());
        tiposPersonal.addRegistroVisual(new RegistroVisualTipoPersonal());
        tiposPersonal.addRegistroVisual(new RegistroVisualTipoPersonal());
        //opciones del encabezado y del bloque
        addEncabezado(new PanelCabeceraProyectoSubProyecto());
        addBloque(tiposPersonal);
	addDefaultActions();
	setArchivoAyuda(Formulario2004.RUTAARCHIVOSHLP+"personal"+System.getProperty("file.separator")+"personal.htm");
        setMensajeEstado("Tipos de Personal del Proyecto");
        setTitle("Tipo Personal del Proyecto");
	// For institution id 20, the title and status text set just above are replaced.
	if (Formulario2004.getInstitucionId().intValue()==20)
	{
	    setMensajeEstado("Recurso Humano");
	    setTitle("Recurso Humano");
	}

	// With an empty subproject value the window is 380 pixels high; otherwise it is 415, 35 pixels
	// taller.
	if (Inicial.subProyecto.getValor().compareTo("")==0)
	{
	    setSize(new Dimension(615,380));
	}
	else
	{
	    setSize(new Dimension(615,415));
	}
        setResizable(false);
        // Both filter arrays list project first and then subproject, so each name pairs with the
        // value at the same index.
        Object [] vals = {Inicial.getProyectoId(),Inicial.subProyecto.getActualID()};
	Object [] noms = {"proyectoId","subProyectoId"};
	tiposPersonal.consultar(noms,vals);
	mostrar();
    }

    public void actionPerformed(ActionEvent evento)
    {
    }

}
