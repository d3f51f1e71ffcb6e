/*
 * Builds the single-record form for PRY_TRANSFERENCIAS under the project header. It attaches
 * FuncionalidadTransferencia and the default actions, sets the help file and a fixed 680 by 520
 * window, then loads the project's record and shows the form.
 */
package renvovo.transferencia;

import renvovo.Formulario2004;
import renvovo.Inicial;
import renvovo.PanelCabeceraProyecto;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;

import ralvoto.SbForma;

public class Transferencia extends SbForma
{
    /**
     * The one visual record the block uses, created together with the form.
     */
    private RegistroVisualTransferencia reg=new RegistroVisualTransferencia();
    private JPanel titulo ;
    private JLabel Ltitulo ;

    public Transferencia(String nombre)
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
	titulo = new JPanel();
	titulo.setPreferredSize(new Dimension(590,30));
 	Ltitulo = new JLabel("Transferencia");
 	titulo.add(Ltitulo);

 	BloqueTransferencia transferencia = new BloqueTransferencia("PRY_TRANSFERENCIAS", new RegistroTransferenciaDB());
	transferencia.setRegistroVisual(reg);
	transferencia.setBorde();

	addEncabezado(new PanelCabeceraProyecto());

	addBloque(transferencia);

	setFuncionalidadForma(new FuncionalidadTransferencia());
	addDefaultActions();
	setArchivoAyuda(Formulario2004.RUTAARCHIVOSHLP+"aportes"+System.getProperty("file.separator")+"transferencia.htm");
	setMensajeEstado("Transferencia");
	setTitle("Transferencia");
	setSize(new Dimension(680,520));
	this.setResizable(false);

	// Filters by project only, with no subproject condition, unlike the personnel form.
	Object [] vals = {Inicial.getProyectoId()};
	Object [] noms = {"proyectoId"};

	transferencia.consultar(noms,vals);

	mostrar();
    }

    public void actionPerformed(ActionEvent evento)
    {


    }
}
